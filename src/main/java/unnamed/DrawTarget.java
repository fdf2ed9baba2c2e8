package unnamed;

/**
 * A surface drawn on with packed values (Compose DrawScope): offsets and sizes are packed floats
 * (see OffsetParts, SizeUtils), colours are packed Compose colours.
 */
public interface DrawTarget {
    /** The size of the drawing area (packed). */
    long getSize();

    /** The centre of the drawing area (packed offset). */
    long getCenter();

    /**
     * center is a packed offset and color a packed Compose colour.
     */
    void drawCircle(float radius, long color, long center);

    /**
     * srcOffset and srcSize choose the part of the image that is drawn at dstOffset.
     */
    void drawImage(ImageData image, long srcOffset, long srcSize, long dstOffset, float alpha,
            ColorFilterValue colorFilter, int blendMode);

    void drawPath(PathShape path, ToastUtils brush, float alpha, Object style, int blendMode);

    void drawRect(long topLeft, long color, long size, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, AppStatsTracker style);
}
