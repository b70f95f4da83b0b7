/*
 * Lists the reported error kinds; database corruption is its only constant.
 */
package reporting

enum class ErrorType {
    DB_CORRUPTION,
}
