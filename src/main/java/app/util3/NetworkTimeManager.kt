/*
 * Keeps a network-corrected wall clock for the app and publishes it once per second. A single
 * instance, built through the companion, restores a saved offset from shared preferences. It then
 * launches a background NTP sync and a ticking loop on the process lifecycle scope. The sync
 * stores its result as an offset added to elapsedRealtime, so later reads need no network.
 * getNetworkTimeMillis combines that offset with the monotonic clock, and the tick loop turns the
 * result into TimeComponents on timeEvents, signals dayChangeEvents when the calendar day changes,
 * and re-saves the offset each minute.
 */
package app.util3

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class NetworkTimeManager(private val context: Context) {
    /* ───────── singleton ───────── */
    companion object factory {
        @Volatile
        private var instance: NetworkTimeManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two racing threads from each creating one.
         */
        fun getInstance(context: Context): NetworkTimeManager =
            instance ?: synchronized(this) {
                // The application context is kept so the long-lived singleton does not hold on to
                // an activity.
                instance ?: NetworkTimeManager(context.applicationContext).also { instance = it }

            }

        /**
         * Creates the singleton, which starts the sync and the per-second time push.
         */
        fun init(context: Context) {
            getInstance(context)
        }
    }

    private val ntpServers = NtpServers.servers

    /**
     * When true, getNetworkTimeMillis returns the plain system clock and ignores any sync result.
     */
    private val systemTimeOnly = false

    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    /* ───────── atomic offset + last CPU anchor ───────── */
    val offsetMillis = AtomicLong(0)          // ntpUTC − (CPU‑upTime at anchor)
    /**
     * Restored from preferences or set at sync; init compares it with the current elapsedRealtime
     * to detect a reboot.
     */
    private val lastElapsedRealtime = AtomicLong(0)           // CPU‑upTime at last sync moment

    private val synced = AtomicBoolean(false)
    /** The same flag for Java callers: true once a network time has been obtained. */
    @JvmField
    val networkAvailable: AtomicBoolean = synced
    /**
     * Stops overlapping syncTimeWithRetry calls from querying servers at the same time.
     */
    private val syncing = AtomicBoolean(false)

    // Current time snapshot, emitted every second
    private val timeFlow = MutableSharedFlow<TimeComponents>(1, 1, BufferOverflow.DROP_OLDEST)
    val timeEvents = timeFlow.asSharedFlow()
    /**
     * Time of the previous tick, used only by startTimePush to detect minute and day changes.
     */
    private var lastTickTime: Long = 0L

    // Day change signal
    private val dayChangeFlow = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    /**
     * With no replay, only collectors subscribed at the moment of the change receive the signal.
     */
    val dayChangeEvents = dayChangeFlow.asSharedFlow()

    /* ───────── boot ───────── */
    init {

        val prefs = context.getSharedPreferences("network_time_prefs", Context.MODE_PRIVATE)
        val offset = prefs.getLong("time_offset", 0)
        val lastCpuTime = prefs.getLong("last_cpu_time", 0)

        // A zero in either key means nothing was saved, so the offset stays at zero.
        if (offset != 0L && lastCpuTime != 0L) {
            offsetMillis.set(offset)
            lastElapsedRealtime.set(lastCpuTime)
        }
        lifecycleOwner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { syncTimeWithRetry() }

        val offset1 = offsetMillis.get()
        val lastAnchor_ = lastElapsedRealtime.get()
        // elapsedRealtime restarts at boot, so a current value below the saved one means the
        // stored offset came from an earlier boot.
        if (offset1 != 0L && lastAnchor_ != 0L) {
            val currentCpuTime_ = SystemClock.elapsedRealtime()
            if (currentCpuTime_ >= lastAnchor_) {
                synced.set(true)
            } else {
                synced.set(false) // device rebooted
            }
        } else {
            synced.set(false)
        }

        lifecycleOwner.lifecycleScope.launch {
            startTimePush()
        }
    }

    suspend fun startTimePush() {
        // Starting from the current time means the first tick sees no minute or day change.
        if (lastTickTime == 0L) lastTickTime = getNetworkTimeMillis()

        val currentTime = Calendar.getInstance()
        val lastTime = Calendar.getInstance()

        while (true) {
            val nowMillis = getNetworkTimeMillis()
            currentTime.timeInMillis = nowMillis
            lastTime.timeInMillis = lastTickTime

            val snapshot = TimeComponents(
                currentTime.get(Calendar.HOUR_OF_DAY),
                currentTime.get(Calendar.MINUTE),
                currentTime.get(Calendar.SECOND),
                nowMillis,
                currentTime.get(Calendar.MILLISECOND),
            )


            if (synced.get() && lastTime.get(Calendar.MINUTE) != currentTime.get(Calendar.MINUTE))
                persistOffset(offsetMillis.get())

            timeFlow.emit(snapshot)

            // Only DAY_OF_YEAR is compared, which still differs across a year boundary, for
            // example 365 then 1.
            if (
                lastTime.get(Calendar.DAY_OF_YEAR) != currentTime.get(Calendar.DAY_OF_YEAR)
            )
                dayChangeFlow.emit(Unit)

            lastTickTime = nowMillis

            // Wait until the start of the next second
            val delayUntilText = 1000L - currentTime.get(Calendar.MILLISECOND)
            delay(delayUntilText)
        }
    }

    /* ───────── sync routine ───────── */
    suspend fun syncTimeWithRetry() {
        while (true) {
            // If another sync already holds the flag, this pass skips straight to the 30-second
            // wait.
            if (!syncing.getAndSet(true)) {
                try {
                    for (server in ntpServers) {
                        try {
                            val ntpUtc = queryNtpTime(server)
                            if (ntpUtc > 0) {
                                // The anchor is taken right after the reply, so offset plus a
                                // later elapsedRealtime gives the NTP time advanced by the
                                // monotonic time since.
                                val anchorUtc = SystemClock.elapsedRealtime()
                                val drift = ntpUtc - anchorUtc

                                offsetMillis.set(drift)
                                lastElapsedRealtime.set(anchorUtc)
                                synced.set(true)
                                persistOffset(drift)
                                syncing.set(false)
                                // The first server returning a positive time ends the loop; if
                                // every server fails, the loop waits and tries the whole list
                                // again.
                                return
                            }
                        } catch (_: Exception) { /* try next server */
                        }
                    }
                    syncing.set(false)
                } catch (_: Exception) {
                    syncing.set(false)
                }
            }

            delay(30_000)
        }
    }

    /* ───────── low‑level NTP query ───────── */
    private fun queryNtpTime(server: String): Long {
        // LI = 0, version 3, mode 3 (client)
        val packet = ByteArray(48).apply { this[0] = 0x1B }
        val address = InetAddress.getByName(server)
        DatagramSocket().use { socket ->
            socket.soTimeout = 10_000
            val upTimeReq = SystemClock.elapsedRealtime()
            val utcReq = System.currentTimeMillis()

            // Adds the 1900-to-1970 offset to turn Unix seconds into NTP seconds. The fraction
            // maps milliseconds to units of 1/2^32 second, so 500 ms becomes 0x80000000. Both are
            // written big-endian into the transmit timestamp at bytes 40 to 47.
            val unixSec = (utcReq / 1000) + 2_208_988_800
            val frac = ((utcReq % 1000) * 0x100000000L) / 1000
            packet[40] = (unixSec shr 24).toByte(); packet[41] = (unixSec shr 16).toByte()
            packet[42] = (unixSec shr 8).toByte(); packet[43] = unixSec.toByte()
            packet[44] = (frac shr 24).toByte(); packet[45] = (frac shr 16).toByte()
            packet[46] = (frac shr 8).toByte(); packet[47] = frac.toByte()

            socket.send(DatagramPacket(packet, packet.size, address, 123))
            socket.receive(DatagramPacket(packet, packet.size))

            val upTimeRx = SystemClock.elapsedRealtime()

            val roundTrip = upTimeRx - upTimeReq
            // Estimates the wall-clock time of the reply as the request time plus the monotonic
            // round trip.
            val received = utcReq + roundTrip

            val mode = packet[0].toInt() and 0x07
            val stratum = packet[1].toInt() and 0xFF
            // Accepts only server (4) or broadcast (5) replies with a nonzero stratum; returning 0
            // makes the caller try the next server.
            if ((mode != 4 && mode != 5) || stratum == 0) return 0

            val ntpIn = readNtpTimestamp(packet, 32)
            val ntpOut = readNtpTimestamp(packet, 40)
            // Uses the server's receive stamp (bytes 32 to 39) and transmit stamp (bytes 40 to
            // 47). Example: utcReq 1000, received 1100, ntpIn 1060, ntpOut 1070 gives (60 + (−30))
            // / 2 = 15, so the method returns 1115.
            val offset = ((ntpIn - utcReq) + (ntpOut - received)) / 2

            return received + offset
        }
    }

    /**
     * Reads a big-endian 32.32 NTP timestamp at idx and returns Unix milliseconds; masking each
     * byte with 0xFF keeps the sign of Byte out of the Long.
     */
    private fun readNtpTimestamp(buf: ByteArray, idx: Int): Long {
        val seconds = ((buf[idx].toLong() and 0xFF) shl 24) or
                ((buf[idx + 1].toLong() and 0xFF) shl 16) or
                ((buf[idx + 2].toLong() and 0xFF) shl 8) or
                (buf[idx + 3].toLong() and 0xFF)
        val frac = ((buf[idx + 4].toLong() and 0xFF) shl 24) or
                ((buf[idx + 5].toLong() and 0xFF) shl 16) or
                ((buf[idx + 6].toLong() and 0xFF) shl 8) or
                (buf[idx + 7].toLong() and 0xFF)
        // frac * 1000 / 2^32 turns the fraction into milliseconds, so 0x40000000 gives 250.
        return ((seconds - 2_208_988_800L) * 1000) + ((frac * 1000) / 0x100000000L)
    }

    /* ───────── public helper ───────── */
    fun getNetworkTimeMillis(): Long {

        val utcNow = System.currentTimeMillis()
        val upTimeNow = offsetMillis.get() + SystemClock.elapsedRealtime()

        // Before a sync the offset may be zero, which makes upTimeNow only the time since boot, so
        // maxOf lets the system clock win.
        return if (systemTimeOnly) utcNow else if (synced.get()) upTimeNow
        else
            maxOf(utcNow, upTimeNow)   // not synced yet
    }

    private fun persistOffset(offset: Long) {
        val prefs = context.getSharedPreferences("network_time_prefs", Context.MODE_PRIVATE)

        with(prefs.edit()) {
            putLong("time_offset", offset)
            // Stores the current elapsedRealtime, which the next init compares against for reboot
            // detection.
            putLong("last_cpu_time", SystemClock.elapsedRealtime())
            apply()
        }
    }
}
