/*
 * Copies one humanoid model's pose onto another. It copies three model-level fields, then the
 * values f_104207_, f_104203_, f_104204_ and f_104205_ of six parts. When the target is a
 * PlayerModel, the values of the last four parts are also written into a matching extra part of
 * the target. The source is only read, and both arguments and all their parts must be non-null.
 */
package app.model.pose;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;

public final class PoseCopier {
    /**
     * Raw types let any two HumanoidModel instances be passed, whatever their entity type.
     */
    public static void copyPose(HumanoidModel model, HumanoidModel old) {
        model.f_102817_ = old.f_102817_;
        model.f_102608_ = old.f_102608_;
        model.f_102818_ = old.f_102818_;

        model.f_102808_.f_104207_ = old.f_102808_.f_104207_;
        model.f_102808_.f_104203_ = old.f_102808_.f_104203_;
        model.f_102808_.f_104204_ = old.f_102808_.f_104204_;
        model.f_102808_.f_104205_ = old.f_102808_.f_104205_;

        model.f_102809_.f_104207_ = old.f_102809_.f_104207_;
        model.f_102809_.f_104203_ = old.f_102809_.f_104203_;
        model.f_102809_.f_104204_ = old.f_102809_.f_104204_;
        model.f_102809_.f_104205_ = old.f_102809_.f_104205_;

        // Each chained assignment reads the source value once and stores it in the player part
        // first, then in the humanoid part, so both end equal. The pairs are f_102811_ with
        // f_103375_, f_102812_ with f_103374_, f_102813_ with f_103377_ and f_102814_ with
        // f_103376_.
        if (model instanceof PlayerModel playerModel) {
            model.f_102811_.f_104207_  = playerModel.f_103375_.f_104207_  = old.f_102811_.f_104207_;
            model.f_102811_.f_104203_  = playerModel.f_103375_.f_104203_  = old.f_102811_.f_104203_;
            model.f_102811_.f_104204_  = playerModel.f_103375_.f_104204_  = old.f_102811_.f_104204_;
            model.f_102811_.f_104205_  = playerModel.f_103375_.f_104205_  = old.f_102811_.f_104205_;

            model.f_102812_.f_104207_  = playerModel.f_103374_.f_104207_  = old.f_102812_.f_104207_;
            model.f_102812_.f_104203_  = playerModel.f_103374_.f_104203_  = old.f_102812_.f_104203_;
            model.f_102812_.f_104204_  = playerModel.f_103374_.f_104204_  = old.f_102812_.f_104204_;
            model.f_102812_.f_104205_  = playerModel.f_103374_.f_104205_  = old.f_102812_.f_104205_;

            model.f_102813_.f_104207_  = playerModel.f_103377_.f_104207_  = old.f_102813_.f_104207_;
            model.f_102813_.f_104203_  = playerModel.f_103377_.f_104203_  = old.f_102813_.f_104203_;
            model.f_102813_.f_104204_  = playerModel.f_103377_.f_104204_  = old.f_102813_.f_104204_;
            model.f_102813_.f_104205_  = playerModel.f_103377_.f_104205_  = old.f_102813_.f_104205_;

            model.f_102814_.f_104207_  = playerModel.f_103376_.f_104207_  = old.f_102814_.f_104207_;
            model.f_102814_.f_104203_  = playerModel.f_103376_.f_104203_  = old.f_102814_.f_104203_;
            model.f_102814_.f_104204_  = playerModel.f_103376_.f_104204_  = old.f_102814_.f_104204_;
            model.f_102814_.f_104205_  = playerModel.f_103376_.f_104205_  = old.f_102814_.f_104205_;
        } else {
            model.f_102811_.f_104207_  = old.f_102811_.f_104207_;
            model.f_102811_.f_104203_  = old.f_102811_.f_104203_;
            model.f_102811_.f_104204_  = old.f_102811_.f_104204_;
            model.f_102811_.f_104205_  = old.f_102811_.f_104205_;

            model.f_102812_.f_104207_  = old.f_102812_.f_104207_;
            model.f_102812_.f_104203_  = old.f_102812_.f_104203_;
            model.f_102812_.f_104204_  = old.f_102812_.f_104204_;
            model.f_102812_.f_104205_  = old.f_102812_.f_104205_;

            model.f_102813_.f_104207_  = old.f_102813_.f_104207_;
            model.f_102813_.f_104203_  = old.f_102813_.f_104203_;
            model.f_102813_.f_104204_  = old.f_102813_.f_104204_;
            model.f_102813_.f_104205_  = old.f_102813_.f_104205_;

            model.f_102814_.f_104207_  = old.f_102814_.f_104207_;
            model.f_102814_.f_104203_  = old.f_102814_.f_104203_;
            model.f_102814_.f_104204_  = old.f_102814_.f_104204_;
            model.f_102814_.f_104205_  = old.f_102814_.f_104205_;
        }
    }
}
