package unnamed;

/** Receives a scaled bitmap, or the OutOfMemoryError that stopped the scaling (both on the main thread). */
public interface ScaleCallback extends ImagePreviewCallback, ErrorHandler {
}
