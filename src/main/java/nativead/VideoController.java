package nativead;

/** The video playback of a native ad that has a video; the ads here have none. */
public interface VideoController {
}
