/*
 * Immutable update state that reports download progress as an int. equals, hashCode and toString
 * use only progress, so two Downloading values with the same progress compare equal and hash
 * alike.
 */
package app.download.state;

public final class Downloading extends UpdateState {
    public final int progress;

    public Downloading(int progress) {
        super();
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Downloading)) {
            return false;
        }
        Downloading that = (Downloading) other;
        return progress == that.progress;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public String toString() {
        return "Downloading(progress=" + progress + ")";
    }
}
