package com.jalnenix.fiba

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Runs the stand-in feeds server (stubs/feeds-server) as its own process, at the port that the
 * app's server setting names.
 */
object FeedsServer {
    val PORT: Int = Integer.getInteger("feeds.port", 18090)
    val DATA = File("stubs/feeds-server/data")

    private var process: Process? = null

    /** The requests the running server has answered, as it prints them ("GET /path 200"). */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * Starts the server on [dataDir] and waits until it serves; a running one is stopped first.
     */
    fun start(dataDir: File = DATA) {
        stop()
        val java = ProcessHandle.current().info().command().orElse("java")
        val started = ProcessBuilder(java, "stubs/feeds-server/FeedsServer.java", PORT.toString(), dataDir.path)
            .redirectErrorStream(true).start()
        process = started
        val output = started.inputStream.bufferedReader()
        while (true) {
            val line = output.readLine() ?: error("The feeds server did not start")
            println(line)
            if (line.startsWith("feeds-server listening")) break
        }
        requests.clear()
        Thread { output.forEachLine { println(it); requests += it } }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
    }

    fun stop() {
        process?.let {
            it.destroy()
            it.waitFor()
        }
        process = null
        // waits until the port is free again
        repeat(50) {
            try {
                Socket().use { socket -> socket.connect(InetSocketAddress("127.0.0.1", PORT), 100) }
                Thread.sleep(100)
            } catch (e: Exception) {
                return
            }
        }
    }

    /**
     * A copy of the server's data (or of [from]) whose [file] has the given text replaced.
     */
    fun dataWith(replace: String, with: String, file: String = "bootstrap.json", from: File = DATA): File {
        val dir = kotlin.io.path.createTempDirectory("feeds").toFile()
        from.copyRecursively(dir)
        val data = File(dir, file)
        val text = data.readText()
        check(text.contains(replace)) { "$file has no $replace" }
        data.writeText(text.replace(replace, with))
        return dir
    }

    /**
     * A copy of the server's data whose [file] is changed by [change].
     */
    fun dataWith(file: String, change: (String) -> String): File {
        val dir = kotlin.io.path.createTempDirectory("feeds").toFile()
        DATA.copyRecursively(dir)
        File(dir, file).run { writeText(change(readText())) }
        return dir
    }
}
