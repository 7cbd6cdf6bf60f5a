// Stand-in for the transport library's shrunk dropped-event reason; the ordinal is the stored code.
package eventmodel;

public enum PayloadError {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
