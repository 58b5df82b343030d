package actions;

import app.artwork.ArtWorkEditor;
import app.artwork.MyWorkEditorFragment;
import app.artwork.transform.BitmapUtils;
import app.resources.PremiumUtils;

import com.melritor.dao.data.DataBaseManager;

/**
 * Deletes the editor's work once the user confirmed: the saved picture file goes first (its name
 * is looked up by path), then the page record, then the lists that can show it refresh.
 */
public final class DeleteWorkListener implements ArtWorkEditor.OnDeleteListener {
    public final MyWorkEditorFragment editor;

    public DeleteWorkListener(MyWorkEditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public void onDelete() {
        String path = editor.path;
        BitmapUtils.deleteInternalFile(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(path));
        DataBaseManager.getInstance().deleteUserPageByOriginalPath(path);
        editor.onResumeRefresh();
    }
}
