/*
 * Resource that holds a File by passing it to its parent class.
 */
package app.image2;

import java.io.File;

public final class FileResource extends l6.a_2 {
    public FileResource(File file) {
        super(file);
    }
}
