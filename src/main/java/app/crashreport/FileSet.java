/*
 * The given files kept in order in a growable list.
 */
package app.crashreport;

import java.util.ArrayList;
import java.util.Arrays;

// The files of a payload, compared element by element.
public final class FileSet extends ArrayList<FileBase> {
    public FileSet(FileBase... files) {
        super(Arrays.asList(files));
    }
}
