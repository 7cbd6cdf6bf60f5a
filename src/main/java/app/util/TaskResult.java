package app.util;

/** The value a finished task hands to its completion source. */
public final class TaskResult {
}
