/*
 * Gives typed access to the views of the activity_professial_test layout, so callers need no
 * repeated findViewById calls or casts. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by id, wraps the toolbar
 * child in its own LayoutTitleThemeBinding, and passes everything to the private constructor;
 * getRoot then returns the top ConstraintLayout. If any required child is absent, bind throws
 * rather than returning a partly filled binding.
 */
package com.drabero.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabero.medical.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was found in the tree.
 */
public final class ActivityProfessialTestBinding implements ViewBinding {
    /**
     * Comes from the view given to bind, cast to ConstraintLayout only after every child lookup
     * has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView afcId;

    @NonNull
    public final TextView chunId;

    @NonNull
    public final TextView eqId;

    @NonNull
    public final TextView inrId;

    @NonNull
    public final TextView mediaId;

    @NonNull
    public final TextView musicId;

    @NonNull
    public final LinearLayout proAfcContentId;

    @NonNull
    public final LinearLayout proChunYinContentId;

    @NonNull
    public final LinearLayout proHearingAidEqContentId;

    @NonNull
    public final LinearLayout proInrContentId;

    @NonNull
    public final LinearLayout proMediaContentId;

    @NonNull
    public final LinearLayout proMpContentId;

    @NonNull
    public final LinearLayout proMusicEqContentId;

    @NonNull
    public final LinearLayout proVolumeContentId;

    @NonNull
    public final TextView setId;

    /**
     * Holds a nested binding rather than a View, because the toolbar subtree is resolved by
     * LayoutTitleThemeBinding.bind.
     */
    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    @NonNull
    public final TextView voiceId;

    /**
     * Only stores references; all lookup and checking happen in bind before this runs.
     */
    private ActivityProfessialTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView afcId,
            @NonNull TextView chunId, @NonNull TextView eqId, @NonNull TextView inrId, @NonNull TextView mediaId,
            @NonNull TextView musicId, @NonNull LinearLayout proAfcContentId,
            @NonNull LinearLayout proChunYinContentId, @NonNull LinearLayout proHearingAidEqContentId,
            @NonNull LinearLayout proInrContentId, @NonNull LinearLayout proMediaContentId,
            @NonNull LinearLayout proMpContentId, @NonNull LinearLayout proMusicEqContentId,
            @NonNull LinearLayout proVolumeContentId, @NonNull TextView setId,
            @NonNull LayoutTitleThemeBinding toolbar, @NonNull TextView voiceId) {
        this.rootView = rootView;
        this.afcId = afcId;
        this.chunId = chunId;
        this.eqId = eqId;
        this.inrId = inrId;
        this.mediaId = mediaId;
        this.musicId = musicId;
        this.proAfcContentId = proAfcContentId;
        this.proChunYinContentId = proChunYinContentId;
        this.proHearingAidEqContentId = proHearingAidEqContentId;
        this.proInrContentId = proInrContentId;
        this.proMediaContentId = proMediaContentId;
        this.proMpContentId = proMpContentId;
        this.proMusicEqContentId = proMusicEqContentId;
        this.proVolumeContentId = proVolumeContentId;
        this.setId = setId;
        this.toolbar = toolbar;
        this.voiceId = voiceId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfessialTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new tree is not attached anywhere and no parent
        // layout params apply to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfessialTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand below, so inflate returns
        // the layout's own root and not the parent, and bind receives the view it casts.
        View root = inflater.inflate(R.layout.activity_professial_test, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view, so only that one view is
     * named even if several are absent.
     */
    @NonNull
    public static ActivityProfessialTestBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, so the error below can name it.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, if eq_id is missing, afc_id and chun_id are found, id becomes
            // R.id.eq_id, the null check breaks out, and the error names eq_id.
            id = R.id.afc_id;
            TextView afcId = ViewBindings.findChildViewById(rootView, id);
            if (afcId == null) {
                break missingId;
            }

            id = R.id.chun_id;
            TextView chunId = ViewBindings.findChildViewById(rootView, id);
            if (chunId == null) {
                break missingId;
            }

            id = R.id.eq_id;
            TextView eqId = ViewBindings.findChildViewById(rootView, id);
            if (eqId == null) {
                break missingId;
            }

            id = R.id.inr_id;
            TextView inrId = ViewBindings.findChildViewById(rootView, id);
            if (inrId == null) {
                break missingId;
            }

            id = R.id.media_id;
            TextView mediaId = ViewBindings.findChildViewById(rootView, id);
            if (mediaId == null) {
                break missingId;
            }

            id = R.id.music_id;
            TextView musicId = ViewBindings.findChildViewById(rootView, id);
            if (musicId == null) {
                break missingId;
            }

            // The content containers are LinearLayouts, and each is checked the same way as the
            // TextViews above.
            id = R.id.pro_afc_content_id;
            LinearLayout proAfcContentId = ViewBindings.findChildViewById(rootView, id);
            if (proAfcContentId == null) {
                break missingId;
            }

            id = R.id.pro_chun_yin_content_id;
            LinearLayout proChunYinContentId = ViewBindings.findChildViewById(rootView, id);
            if (proChunYinContentId == null) {
                break missingId;
            }

            id = R.id.pro_hearing_aid_eq_content_id;
            LinearLayout proHearingAidEqContentId = ViewBindings.findChildViewById(rootView, id);
            if (proHearingAidEqContentId == null) {
                break missingId;
            }

            id = R.id.pro_inr_content_id;
            LinearLayout proInrContentId = ViewBindings.findChildViewById(rootView, id);
            if (proInrContentId == null) {
                break missingId;
            }

            id = R.id.pro_media_content_id;
            LinearLayout proMediaContentId = ViewBindings.findChildViewById(rootView, id);
            if (proMediaContentId == null) {
                break missingId;
            }

            id = R.id.pro_mp_content_id;
            LinearLayout proMpContentId = ViewBindings.findChildViewById(rootView, id);
            if (proMpContentId == null) {
                break missingId;
            }

            id = R.id.pro_music_eq_content_id;
            LinearLayout proMusicEqContentId = ViewBindings.findChildViewById(rootView, id);
            if (proMusicEqContentId == null) {
                break missingId;
            }

            id = R.id.pro_volume_content_id;
            LinearLayout proVolumeContentId = ViewBindings.findChildViewById(rootView, id);
            if (proVolumeContentId == null) {
                break missingId;
            }

            id = R.id.set_id;
            TextView setId = ViewBindings.findChildViewById(rootView, id);
            if (setId == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View rather than a concrete widget type, because only its subtree
            // is used, through the nested binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped as soon as the toolbar is found, before voice_id is checked, so this binding
            // is built even when voice_id later turns out missing.
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            id = R.id.voice_id;
            TextView voiceId = ViewBindings.findChildViewById(rootView, id);
            if (voiceId == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed. The cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActivityProfessialTestBinding((ConstraintLayout) rootView, afcId, chunId, eqId, inrId, mediaId,
                    musicId, proAfcContentId, proChunYinContentId, proHearingAidEqContentId, proInrContentId,
                    proMediaContentId, proMpContentId, proMusicEqContentId, proVolumeContentId, setId, binding_toolbar,
                    voiceId);
        }
        // Turns the numeric id that failed into its resource name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException, so a layout that lacks a required id
        // fails here, at bind time, rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
