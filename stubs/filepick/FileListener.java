// Stand-in for a shrunk library callback handed a picked file.
package filepick;

import java.io.File;

public interface FileListener {
    void onFile(File file);
}
