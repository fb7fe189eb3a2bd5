package app.myrecipes.ui;

/**
 * The type SingletonHolder's two shared instances are handed out as; it asks for no members.
 */
public interface SingletonRegistry {
}
