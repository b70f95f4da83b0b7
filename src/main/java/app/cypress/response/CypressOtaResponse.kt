package app.cypress.response

/**
 * The Cypress chip's answer to an OTA command.
 */
data class CypressOtaResponse(val status: CypressOtaStatus)

/**
 * There are only two outcomes, so a when over them needs no else branch.
 */
enum class CypressOtaStatus {
    OK,
    ERROR
}
