/*
 * Serves as a three-argument composable lambda whose behaviour is picked by kind, with receiver
 * holding the captured value. Kinds 0 and 2 delegate to compose, which remembers a modifier object
 * across recompositions. Kind 1 emits the receiver string as button text, and any other kind
 * materializes the captured modifier chain and applies it to a node. Every path brackets its work
 * in startGroup and endGroup calls that must stay balanced.
 */
package app.compose.ui;

import android.view.View;

import androidx.compose.ui.platform.g0_2;

import material.TextComponents;

import composition.ComposeContext;
import composition.ComposeContextImpl;
import composition.ComposerHolder;

import modifiers.ModifierMaterializer;

import app.dispatch.EffectFactory;

import app.util.function.Function3;

import intrinsics.FunctionBase;
import util.Preconditions;

import requests.RequestModifier;

import scope.ButtonScope;

public final class ComposedModifier extends FunctionBase implements Function3 {
    /**
     * Captured value whose type depends on kind: a ConsentInfoHolder for 0, a String for 1, a
     * RequestHandle for 2 and a ModifierChain for any other kind; a mismatched pairing fails with
     * ClassCastException at the cast.
     */
    public final Object receiver;
    public final int kind;

    public ComposedModifier(Object obj, int i) {
        super(3);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // app.util.function.Function3
    public final Object invoke(Object first, Object obj, Object obj2) {
        common.VoidResult result = common.VoidResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The third argument is the change-flags int; this path only casts it, so a
                // non-Number still throws, but its bits are otherwise ignored.
                ui.ModifierChain modifier = (ui.ModifierChain) first;
                ComposeContext context = (ComposeContext) obj;
                ((Number) obj2).intValue();
                return compose(modifier, context);
            }
            case 1:
                ButtonScope buttonScope = (ButtonScope) first;
                ComposeContext buttonContext = (ComposeContext) obj;
                // With flags 16, 16 & 81 is 16, so the text is skipped when the composer is
                // skipping; with flags 17, 17 & 81 is 17 and the text is emitted whether or not it
                // is skipping.
                int intValue = ((Number) obj2).intValue();
                Preconditions.checkNotNull(buttonScope, "$this$TextButton");
                // only skip when the change flags allow it and the composer is skipping
                if ((intValue & 81) != 16 || !((ComposeContextImpl) buttonContext).getSkipping()) {
                    TextComponents.text((String) this.receiver, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, buttonContext, 0, 64, 65534);
                } else {
                    ((ComposeContextImpl) buttonContext).skipToGroupEnd();
                }
                return result;
            case 2: {
                ui.ModifierChain modifier = (ui.ModifierChain) first;
                ComposeContext context = (ComposeContext) obj;
                ((Number) obj2).intValue();
                return compose(modifier, context);
            }
            default:
                // Here the first argument is a ComposerHolder, and its composer receives the
                // update, while the caller's context is the one used to materialize the chain.
                ComposeContext holderContext = ((ComposerHolder) first).composer;
                ComposeContext callerContext = (ComposeContext) obj;
                ((Number) obj2).intValue();
                Preconditions.checkNotNull(holderContext, "$this$null");
                ui.ModifierChain materialized = ModifierMaterializer.materialize(callerContext, (ui.ModifierChain) this.receiver);
                ComposeContextImpl holderImpl = (ComposeContextImpl) holderContext;
                // This group must be closed by endGroup(false) right after applyUpdate; an early
                // return in between would leave the composer's groups unbalanced.
                holderImpl.startGroup(509942095);
                runtime.RuntimeHelpers.applyUpdate(holderContext, materialized, node.NodeUpdaters.MODIFIER);
                holderImpl.endGroup(false);
                return result;
        }
    }

    /**
     * invoke reaches this only for kinds 0 and 2: kind 0 takes the first branch and every other
     * kind the default branch, and each branch reuses its remembered object until its key changes.
     */
    public final ui.ModifierChain compose(ui.ModifierChain modifier, ComposeContext context) {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNull(modifier, "$this$composed");
                ComposeContextImpl impl = (ComposeContextImpl) context;
                // Opens the outer group and then a nested one around the view lookup; the four
                // startGroup calls in this branch are matched by four endGroup calls, the last one
                // just before the return.
                impl.startGroup(-992853993);
                impl.startGroup(-1031410916);
                View view = (View) impl.consume(g0_2.f);
                impl.startGroup(1157296644);
                boolean e = impl.changed(view);
                Object remembered = impl.rememberedValue();
                markers.Marker empty = support.ComposerConstants.EMPTY;
                // A new ViewHolder is made when the View differs from the last composition or the
                // slot still holds EMPTY, meaning nothing has been stored there yet; otherwise the
                // stored holder is reused.
                if (e || remembered == empty) {
                    remembered = new ViewHolder(view);
                    impl.updateRememberedValue(remembered);
                }
                impl.endGroup(false);
                ViewHolder viewHolder = (ViewHolder) remembered;
                impl.endGroup(false);
                impl.startGroup(1157296644);
                // Keyed on the ViewHolder, so a new ParentModifierNode, with no parent or
                // coordinates yet, is created only when the previous step produced a new holder.
                boolean e2 = impl.changed(viewHolder);
                Object rememberedNode = impl.rememberedValue();
                if (e2 || rememberedNode == empty) {
                    rememberedNode = new ParentModifierNode(viewHolder);
                    impl.updateRememberedValue(rememberedNode);
                }
                impl.endGroup(false);
                ParentModifierNode parentModifierNode = (ParentModifierNode) rememberedNode;
                ConsentInfoHolder consentInfoHolder = (ConsentInfoHolder) this.receiver;
                // Only HomeBinding receivers get the disposable effect, keyed on the receiver and
                // built with the node; for other ConsentInfoHolder values the node is just
                // returned.
                if (consentInfoHolder instanceof HomeBinding) {
                    effects.Effects.disposableEffect(consentInfoHolder, new EffectFactory(4, consentInfoHolder, parentModifierNode), impl);
                }
                impl.endGroup(false);
                return parentModifierNode;
            default:
                Preconditions.checkNotNull(modifier, "$this$composed");
                ComposeContextImpl impl2 = (ComposeContextImpl) context;
                impl2.startGroup(-307396750);
                requests.RequestHandle requestHandle = (requests.RequestHandle) this.receiver;
                impl2.startGroup(1157296644);
                boolean e3 = impl2.changed(requestHandle);
                Object rememberedModifier = impl2.rememberedValue();
                // Same remember pattern: the RequestModifier is rebuilt only when the request
                // handle changes or nothing is stored yet.
                if (e3 || rememberedModifier == support.ComposerConstants.EMPTY) {
                    rememberedModifier = new RequestModifier(requestHandle);
                    impl2.updateRememberedValue(rememberedModifier);
                }
                impl2.endGroup(false);
                RequestModifier requestModifier = (RequestModifier) rememberedModifier;
                impl2.endGroup(false);
                return requestModifier;
        }
    }
}
