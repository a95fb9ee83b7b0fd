/*
 * A modifier element that records where it sits: readLocals stores the ViewHolder found under
 * ComposeDefaults.parentLocal into parent, and onPositioned keeps the latest coordinates.
 * defaultParent is the holder supplied at creation and is never reassigned. then and all are
 * delegated to DataHelper, while foldIn hands this single element to the folding function.
 */
package app.compose.ui;

import position.PositionListener;

import node.NodeCoordinator;

import helpers.DataHelper;

import app.util.function.Function1;
import app.util.function.Function2;

import util.Preconditions;

import ui.ModifierChain;

public final class ParentModifierNode implements locals.LocalConsumer, PositionListener {
    public final ViewHolder defaultParent;
    public position.Coordinates coordinates;
    public ViewHolder parent;

    public ParentModifierNode(ViewHolder viewHolder) {
        Preconditions.checkNotNull(viewHolder, "defaultParent");
        this.defaultParent = viewHolder;
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return DataHelper.then(this, other);
    }

    @Override
    public final boolean all(Function1 function1) {
        return DataHelper.all(this, function1);
    }

    @Override
    public final void readLocals(locals.LocalScope scope) {
        Preconditions.checkNotNull(scope, "scope");
        // parent is overwritten on every read of locals, and the cast fails if the local holds
        // anything other than a ViewHolder.
        this.parent = (ViewHolder) scope.get(ComposeDefaults.parentLocal);
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final void onPositioned(NodeCoordinator coordinates) {
        Preconditions.checkNotNull(coordinates, "coordinates");
        this.coordinates = coordinates;
    }
}
