package promote.core.update;

/** Custom behaviour of the app-update prompt (none is set). */
public interface IAppUpdateBehavior {
}
