package attemptresponse

/** Told once the server has taken a puzzle attempt. */
fun interface AttemptResponseListener {
    fun onResponse()
}
