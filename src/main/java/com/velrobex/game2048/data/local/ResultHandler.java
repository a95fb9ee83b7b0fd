/*
 * Reacts to a completion callback in one of two ways, chosen by the type given at construction.
 */
package com.velrobex.game2048.data.local;

import multiplayer.ValueTarget;
import race.RaceViewModelHolder;

public final class ResultHandler implements bb.c_2 {

    public final Object target;
    public final int type;

    public ResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(bb.b_2 error) {

        switch (type) {
            case 0:
                ValueTarget valueTarget = (ValueTarget) target;
                // A null error means no failure, so nothing is forwarded in that case.
                if (error != null) valueTarget.accept(error.b);
                break;
            default:
                RaceViewModelHolder holder = (RaceViewModelHolder) target;
                // Any other type treats a null error as success and resets pendingSaveFailed to
                // false.
                if (error != null) holder.viewModel.pendingSaveFailed = true;
                else holder.viewModel.pendingSaveFailed = false;
                break;
        }
    }
}
