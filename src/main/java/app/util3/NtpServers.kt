package app.util3

/**
 * The NTP servers NetworkTimeManager asks in turn, by host name.
 */
object NtpServers {
    val servers = listOf("time.google.com", "pool.ntp.org", "time.cloudflare.com")
}
