/*
 * An empty base type for report files.
 */
package app.crashreport;

public abstract class FileBase {
}
