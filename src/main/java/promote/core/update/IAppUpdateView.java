package promote.core.update;

/** Custom view of the app-update prompt (none is set). */
public interface IAppUpdateView {
}
