package app.base.init;

/**
 * styleable: the app's declare-styleable of CommonRatingBar under the names the widget reads.
 */
public final class StyleRes {
    public static final int[] common_RatingBar = com.ixlerex.cardriver.R.styleable.common_RatingBar;
    public static final int common_RatingBar_common_height = com.ixlerex.cardriver.R.styleable.common_RatingBar_common_height;
    public static final int common_RatingBar_common_marginStart = com.ixlerex.cardriver.R.styleable.common_RatingBar_common_marginStart;
    public static final int common_RatingBar_common_numStars = com.ixlerex.cardriver.R.styleable.common_RatingBar_common_numStars;
    public static final int common_RatingBar_common_orientation = com.ixlerex.cardriver.R.styleable.common_RatingBar_common_orientation;
    public static final int common_RatingBar_common_rating = com.ixlerex.cardriver.R.styleable.common_RatingBar_common_rating;
    public static final int common_RatingBar_common_size = com.ixlerex.cardriver.R.styleable.common_RatingBar_common_size;
}
