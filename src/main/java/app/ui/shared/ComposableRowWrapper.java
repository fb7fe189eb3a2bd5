/*
 * Two untyped slots, arg1 and arg2, carry the arguments for whichever composable a constructor
 * selects. Each constructor fixes kind and fills the slots in its own order, and invoke casts them
 * back in that same order before calling the composable with the shared modifier and flags.
 */
package app.ui.shared;

import app.ui.compose.TopAppBarKt;
import app.work.TagViewKt;

import kotlin.Unit;

import com.braderel.domain.model.PostTag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functional.Thunk2;

/**
 * {@code (Composer, Int)} wrappers for three composables.
 *
 * <p>Each kind carries its captured parameters and calls its composable (OfferInfoRow / TagView /
 * NytTopAppBar). {@code invoke} switches on the stored kind.
 */
public final class ComposableRowWrapper implements Thunk2 {
    /*
     * 0 = OfferInfoRow
     * 1 = TagView
     * 2 = NytTopAppBar
     */
    public final int kind;

    /**
     * Shared by all three kinds and passed unchanged to the chosen composable.
     */
    public final Modifier modifier;

    /**
     * The changed mask captured at construction; invoke ORs in bit 0 before passing it on, so the
     * restarted call always runs.
     */
    public final int changedFlags;

    /**
     * The default-parameter mask, passed through untouched to the chosen composable.
     */
    public final int extraFlags;

    // Captured fields, shared across kinds; cast per kind where needed.
    public final Object arg1;
    /**
     * Kind 0 stores the headline here, kind 1 the click callback and kind 2 the title.
     */
    public final Object arg2;

    /**
     * Kind 0: the Integer label goes into arg1 and the headline into arg2.
     */
    public ComposableRowWrapper(final Integer label, final String headline, final Modifier modifier, final int changedFlags, final int extraFlags) {
        this.kind = 0;
        this.arg1 = label;
        this.arg2 = headline;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 1: the tag goes into arg1 and the one-argument click callback into arg2.
     */
    public ComposableRowWrapper(final PostTag item, final Modifier modifier, final Function1 onClick, final int changedFlags, final int extraFlags) {
        this.kind = 1;
        this.arg1 = item;
        this.arg2 = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 2 stores the callback first and the title second; the default branch of invoke reads
     * them back that way.
     */
    public ComposableRowWrapper(final String title, final Modifier modifier, final Function0 onBackClick, final int changedFlags, final int extraFlags) {
        this.kind = 2;
        this.arg2 = title;
        this.arg1 = onBackClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Only the constructors set kind, to 0, 1 or 2, so the default branch always handles kind
        // 2.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forces bit 0 of the captured mask so Compose reruns the body rather than
                // skipping it.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Integer label = (Integer) arg1;
                final String headline = (String) arg2;
                OfferInfoRows.OfferInfoRow(label, headline, modifier, composer, $changed, extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final PostTag item = (PostTag) arg1;
                final Function1 onClick = (Function1) arg2;
                // TagView takes the modifier before the click callback.
                TagViewKt.TagView(item, modifier, onClick, composer, $changed, extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final Function0 onBackClick = (Function0) arg1;
                final String title = (String) arg2;
                // NytTopAppBar takes the callback before the modifier, the reverse of TagView's
                // order.
                TopAppBarKt.NytTopAppBar(title, onBackClick, modifier, composer, $changed, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
