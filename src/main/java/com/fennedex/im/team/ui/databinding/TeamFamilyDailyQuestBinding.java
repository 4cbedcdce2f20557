/*
 * Exposes typed, non-null references to the id-bearing views of the team_fragment_daily_quest
 * layout, so callers reach them without looking views up by id. The static inflate and bind
 * methods are the entry points. The short forms pass DataBindingUtil's default component to the
 * component-taking forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the instance they return fills the fields through the protected constructor.
 * The fields are final and set once, so they point at the same views for the life of the binding.
 * One group of views is repeated four times, numbered 1 to 4 in the field names.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.team.ui.R;

public abstract class TeamFamilyDailyQuestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgressCard;

  /**
   * flBox1 to flBox4 open the four numbered groups. The fields that share a digit belong to one
   * group: a FrameLayout, a Guideline, an ImageView, a claimed TextView, a value TextView and a
   * dot View.
   */
  @NonNull
  public final FrameLayout flBox1;

  @NonNull
  public final FrameLayout flBox2;

  @NonNull
  public final FrameLayout flBox3;

  @NonNull
  public final FrameLayout flBox4;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet they are exposed
   * here like any other view with an id.
   */
  @NonNull
  public final Guideline glBox1;

  @NonNull
  public final Guideline glBox2;

  @NonNull
  public final Guideline glBox3;

  @NonNull
  public final Guideline glBox4;

  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivBox3;

  @NonNull
  public final ImageView ivBox4;

  @NonNull
  public final LinearLayout llVisitorMask;

  @NonNull
  public final ProgressBar pbQuest;

  @NonNull
  public final RecyclerView rvQuests;

  @NonNull
  public final TextView tvActiveTips;

  @NonNull
  public final TextView tvActiveTitle;

  /**
   * tvActiveTitleMine and tvActiveValueMine are separate views from tvActiveTitle and
   * tvActiveValue, and both pairs are bound at the same time.
   */
  @NonNull
  public final TextView tvActiveTitleMine;

  @NonNull
  public final TextView tvActiveValue;

  @NonNull
  public final TextView tvActiveValueMine;

  @NonNull
  public final TextView tvClaimed1;

  @NonNull
  public final TextView tvClaimed2;

  @NonNull
  public final TextView tvClaimed3;

  @NonNull
  public final TextView tvClaimed4;

  @NonNull
  public final TextView tvQuestsPrompt;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvVal3;

  @NonNull
  public final TextView tvVal4;

  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  @NonNull
  public final View vDot3;

  @NonNull
  public final View vDot4;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields are tracked. The view arguments are stored by position with no checks,
   * so they must arrive in the same order as the fields.
   */
  protected TeamFamilyDailyQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgressCard, FrameLayout flBox1, FrameLayout flBox2, FrameLayout flBox3,
      FrameLayout flBox4, Guideline glBox1, Guideline glBox2, Guideline glBox3, Guideline glBox4,
      ImageView ivBox1, ImageView ivBox2, ImageView ivBox3, ImageView ivBox4,
      LinearLayout llVisitorMask, ProgressBar pbQuest, RecyclerView rvQuests, TextView tvActiveTips,
      TextView tvActiveTitle, TextView tvActiveTitleMine, TextView tvActiveValue,
      TextView tvActiveValueMine, TextView tvClaimed1, TextView tvClaimed2, TextView tvClaimed3,
      TextView tvClaimed4, TextView tvQuestsPrompt, TextView tvVal1, TextView tvVal2,
      TextView tvVal3, TextView tvVal4, View vDot1, View vDot2, View vDot3, View vDot4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressCard = clProgressCard;
    this.flBox1 = flBox1;
    this.flBox2 = flBox2;
    this.flBox3 = flBox3;
    this.flBox4 = flBox4;
    this.glBox1 = glBox1;
    this.glBox2 = glBox2;
    this.glBox3 = glBox3;
    this.glBox4 = glBox4;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.llVisitorMask = llVisitorMask;
    this.pbQuest = pbQuest;
    this.rvQuests = rvQuests;
    this.tvActiveTips = tvActiveTips;
    this.tvActiveTitle = tvActiveTitle;
    this.tvActiveTitleMine = tvActiveTitleMine;
    this.tvActiveValue = tvActiveValue;
    this.tvActiveValueMine = tvActiveValueMine;
    this.tvClaimed1 = tvClaimed1;
    this.tvClaimed2 = tvClaimed2;
    this.tvClaimed3 = tvClaimed3;
    this.tvClaimed4 = tvClaimed4;
    this.tvQuestsPrompt = tvQuestsPrompt;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal4 = tvVal4;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vDot3 = vDot3;
    this.vDot4 = vDot4;
  }

  @NonNull
  public static TeamFamilyDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless one has been set
    // process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamFamilyDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect, as with LayoutInflater. When root is given,
    // it supplies layout params to the inflated root view even if attachToRoot is false.
    return ViewDataBinding.<TeamFamilyDailyQuestBinding>inflateInternal(inflater, R.layout.team_fragment_daily_quest, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamFamilyDailyQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<TeamFamilyDailyQuestBinding>inflateInternal(inflater, R.layout.team_fragment_daily_quest, null, false, component);
  }

  public static TeamFamilyDailyQuestBinding bind(@NonNull View view) {
    // view must be the root of an inflation of team_fragment_daily_quest.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyDailyQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for this layout id.
    return (TeamFamilyDailyQuestBinding)bind(component, view, R.layout.team_fragment_daily_quest);
  }
}
