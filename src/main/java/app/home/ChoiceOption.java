package app.home;

/**
 * A state of the interested-posts list: the shared instances in ChoiceOptionSingletons and
 * DefaultOption.
 */
public interface ChoiceOption {
}
