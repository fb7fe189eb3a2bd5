/*
 * Concrete binding for the ready-to-start step. In dirtyFlags, bits 1 and 2 mark changes in the
 * two observed LiveData fields, bit 4 marks a new view model and bit 8 a full invalidation. setVm,
 * onFieldChange and invalidateAll set bits under the lock. executeBindings takes and clears them
 * in one step, then redraws only the parts whose masks match.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.localization.LocalizationManager;
import app.ui2.ImageViewExtensionsKtKt;
import readytostart.ReadyToStartViewModel;

/**
 * Binds vm.userName to the greeting, vm.avatarResponse to the picture and the start button to
 * vm.finishAuthFlow(). Field 0 is vm.userName, field 1 vm.avatarResponse.
 */
public final class ReadyToStartBindingImpl extends ReadyToStartBinding {

    private long dirtyFlags = -1;

    public ReadyToStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ReadyToStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2],
            (AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.userNameText.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setVm((ReadyToStartViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ReadyToStartViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 7 is the id that setVariable accepts for vm, and listeners on that property are told
        // before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Field 0 sets bit 1 and field 1 sets bit 2; returning true for any field lets the
            // base class schedule a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReadyToStartViewModel vm = this.vm;
        // Bit 8 is set only by invalidateAll, so the button's title and listener are reapplied
        // only on a full invalidation.
        if ((dirtyFlags & 8L) != 0) {
            TextViewBindingAdapter.setText(this.startButton, LocalizationManager.getLocalize("ReadyToStart.startButtonTitle"));
            this.startButton.setOnClickListener(v -> {
                // Reads vm at click time, so a later setVm needs no new listener, and a click with
                // no view model does nothing.
                ReadyToStartViewModel current = this.vm;
                if (current != null) {
                    current.finishAuthFlow();
                }
            });
        }
        // 13 is 8|4|1: a full invalidation, a new vm or a userName change. For example, when
        // userName emits, onFieldChange(0) leaves dirtyFlags at 1; 1 & 13 is nonzero and 1 & 14 is
        // zero, so only this block runs.
        if ((dirtyFlags & 13L) != 0) {
            LiveData<String> userName = vm != null ? vm.getUserName() : null;
            // Moves the observer in slot 0 to the current LiveData, or drops it when vm is null.
            updateLiveDataRegistration(0, userName);
            TextViewBindingAdapter.setText(this.userNameText, userName != null ? userName.getValue() : null);
        }
        if ((dirtyFlags & 14L) != 0) {
            LiveData<String> avatar = vm != null ? vm.getAvatarResponse() : null;
            updateLiveDataRegistration(1, avatar);
            String url = avatar != null ? avatar.getValue() : null;
            // A null URL leaves whatever image is already shown.
            if (url != null) {
                ImageViewExtensionsKtKt.loadImage(this.avatarImage, url);
            }
        }
    }
}
