package settings

/** The password that locks settings and logout; blank means none. */
class PasswordSettings(private val password: String?) {
    /**
     * Null and whitespace-only passwords both give null. For example, "  " means no lock.
     */
    fun lockPassword(): String? = password?.takeIf { it.isNotBlank() }
}
