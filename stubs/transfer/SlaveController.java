// Stand-in for a shrunk library controller: the file and callback it was handed and the task waiting for them.
package transfer;

import java.io.File;

public class SlaveController {
    public FileCallback fileCallback;
    public File file;
    public Runnable pendingTask;
}
