/*
 * One shared stateless ChoiceOption instance, compared by identity rather than content.
 */
package app.home;

public final class DefaultOption implements ChoiceOption {

    public final static DefaultOption instance = new DefaultOption();
}
