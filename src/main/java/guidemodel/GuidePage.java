package guidemodel;

/**
 * One page of a newbie guide: the layout laid over the screen (0 for none) and the colour that
 * dims the screen behind it.
 */
public class GuidePage {
    public int layoutResId;
    public int backgroundColor = 0xb2000000;
}
