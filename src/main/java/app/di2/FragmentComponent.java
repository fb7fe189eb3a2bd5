/*
 * Declares abstract members-injection methods: the concrete component implements each one by
 * filling the @Inject members of the screen instance it is given. The class also takes on
 * BlockedUsersFragmentInjector, and it declares injectBlockedUsersFragment alongside the other
 * screens.
 */
package app.di2;

import com.braderel.android.ui.auth.register.RegisterFragment;
import com.braderel.android.ui.categories.page.CategoriesFragment;
import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseDialog;
import com.braderel.android.ui.detail.recipe.addbook.AddToBookDialog;
import com.braderel.android.ui.dialog.ForgotMyPasswordDialog;
import com.braderel.android.ui.home.videorecipes.VideoRecipePageFragment;
import com.braderel.android.ui.menu.aboutapp.AboutAppFragment;
import com.braderel.android.ui.menu.accountsettings.AccountSettingsFragment;
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordFragment;
import com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment;
import com.braderel.android.ui.menu.dialog.LogOutDialog;
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment;
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment;
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment;
import com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionDialog;
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment;
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment;
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.RecipePhotoEditDialog;
import com.braderel.android.ui.pelvirel.PelviRelFragment;
import com.braderel.android.ui.pelvirel.PelviRelHostFragment;
import com.braderel.android.ui.pelvirel.RecipeBookBottomSheetFragment;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllFragment;
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment;
import com.braderel.android.ui.tooltips.RenleZaDialog;

/**
 * Abstract fragment component that FragmentComponentImpl extends. Most injection methods come from
 * the interfaces of SingletonComponentBase; the screens below have no interface of their own there.
 */
public abstract class FragmentComponent extends SingletonComponentBase implements app.hilt.BlockedUsersFragmentInjector {
    /**
     * Dagger members-injects by the parameter's declared type. Each screen class therefore needs
     * its own method, and a subclass passed in here would get only the fields declared up to
     * AboutAppFragment.
     */
    public abstract void injectAboutAppFragment(AboutAppFragment aboutAppFragment);

    public abstract void injectLogOutDialog(LogOutDialog logOutDialog);

    public abstract void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);

    public abstract void injectIMadeItTooAllFragment(IMadeItTooAllFragment iMadeItTooAllFragment);

    public abstract void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);

    public abstract void injectMessageWithEditorFragment(MessageWithEditorFragment messageWithEditorFragment);

    public abstract void injectRenleZaDialog(RenleZaDialog renleZaDialog);

    public abstract void injectRegisterFragment(RegisterFragment registerFragment);

    public abstract void injectForgotMyPasswordDialog(ForgotMyPasswordDialog forgotMyPasswordDialog);

    public abstract void injectCategoriesFragment(CategoriesFragment categoriesFragment);

    public abstract void injectTaxonomySelectionDialog(TaxonomySelectionDialog taxonomySelectionDialog);

    /**
     * Each new-recipe step and the photo-edit dialog have their own entry. Injecting one step does
     * not reach the others, so each step has to be injected separately.
     */
    public abstract void injectNewRecipeStep1Fragment(NewRecipeStep1Fragment newRecipeStep1Fragment);

    public abstract void injectNewRecipeStep2Fragment(NewRecipeStep2Fragment newRecipeStep2Fragment);

    public abstract void injectNewRecipeFragment(NewRecipeFragment newRecipeFragment);

    public abstract void injectRecipePhotoEditDialog(RecipePhotoEditDialog recipePhotoEditDialog);

    public abstract void injectReportAbuseDialog(ReportAbuseDialog reportAbuseDialog);

    public abstract void injectAddToBookDialog(AddToBookDialog addToBookDialog);

    /**
     * Host and page have separate entries. Injecting the host does not fill the fragments it
     * shows, so each of them has to be injected separately.
     */
    public abstract void injectPelviRelHostFragment(PelviRelHostFragment pelviRelHostFragment);

    public abstract void injectPelviRelFragment(PelviRelFragment pelviRelFragment);

    public abstract void injectRecipeBookBottomSheetFragment(RecipeBookBottomSheetFragment recipeBookBottomSheetFragment);

    public abstract void injectProfileFollowDetailFragment(ProfileFollowDetailFragment profileFollowDetailFragment);

    public abstract void injectVideoRecipePageFragment(VideoRecipePageFragment videoRecipePageFragment);

    public abstract void injectProfilePelviRelFragment(ProfilePelviRelFragment profilePelviRelFragment);

    public abstract void injectIncomingCommentsPageFragment(IncomingCommentsPageFragment incomingCommentsPageFragment);

    public abstract void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment);
}
