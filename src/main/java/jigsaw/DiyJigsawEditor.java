package jigsaw;

import app.artwork.IAnalytics;
import app.artwork.MyWorkEditorFragment;

/**
 * The action sheet of a piece of a community DIY jigsaw ("_DiyJigsaw" paths): the piece is
 * previewed, coloured, shared, reset or deleted like any other saved work.
 */
public final class DiyJigsawEditor extends MyWorkEditorFragment {
    public DiyJigsawEditor(String path, IAnalytics analytics) {
        super(path, analytics);
    }
}
