package app.inject;

import app.cache2.Cache2;
import app.listeners.PhotoPickerHelper;
import app.task2.UserTaskManager;
import com.melritor.viewModel.MelraNixViewModel;
import melranix.MelraNixTaskRepository;

/** Fills the AI design view model's injected fields. */
public final class MelraNixViewModelInjector {
    public static void injectTaskRepository(MelraNixViewModel model, MelraNixTaskRepository repository) {
        model.setTaskRepository(repository);
    }

    public static void injectPhotoPickerHelper(MelraNixViewModel model, PhotoPickerHelper helper) {
        model.setPhotoPickerHelper(helper);
    }

    public static void injectCache(MelraNixViewModel model, Cache2 cache) {
        model.setCache(cache);
    }

    public static void injectUserTaskManager(MelraNixViewModel model, UserTaskManager manager) {
        model.setUserTaskManager(manager);
    }
}
