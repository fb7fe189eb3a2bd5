/*
 * Four shared TabDescriptor instances, first to fourth, hold no state. They can be told apart only
 * by identity, because the class declares no fields and no equals.
 */
package app.profile2;

public final class ProfileTabDescriptorSet implements TabDescriptor {
    public static final ProfileTabDescriptorSet first = new ProfileTabDescriptorSet();
    public static final ProfileTabDescriptorSet second = new ProfileTabDescriptorSet();
    public static final ProfileTabDescriptorSet third = new ProfileTabDescriptorSet();
    public static final ProfileTabDescriptorSet fourth = new ProfileTabDescriptorSet();
}
