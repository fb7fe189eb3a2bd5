/*
 * Two distinct stateless ChoiceOption instances, FETCHING and second, told apart only by identity.
 */
package app.home;

public final class ChoiceOptionSingletons implements ChoiceOption {
    public static final ChoiceOptionSingletons FETCHING = new ChoiceOptionSingletons();
    public static final ChoiceOptionSingletons second = new ChoiceOptionSingletons();
}
