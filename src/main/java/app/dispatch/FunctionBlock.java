/*
 * Packs many unrelated small closures into one class: an integer kind selects the behaviour, and
 * two untyped operands, first and second, carry the captured values. invoke switches on kind and
 * either computes the result inline or hands off to resolveBoolean, resolveFile,
 * resolveBuiltInType, resolveAnnotations or runEffect, each of which switches on kind again. In
 * each of those helpers, the default branch serves the kind that invoke routes there: 1, 15, 25,
 * 27 and 16 respectively. The operands are cast to types that depend on kind, so a block built
 * with the wrong pair fails with a ClassCastException when invoked. Kinds routed to runEffect
 * return the unit singleton.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Layout;
import android.text.TextPaint;

import com.google.android.gms.internal.consent_sdk.zzj;

import annotations.AnnotationSet;

import kotlin.jvm.functions.Function0;
import app.util.function.Function1;
import app.util.lookup.Annotated;
import app.util.lookup.ClassDescriptor;
import app.util.lookup.Declaration;
import app.util.lookup.FunctionDescriptor;
import app.util.lookup.Modality;
import app.util.lookup.Receiver;

import kotlin.coroutines.Continuation;
import async.Scope;

import asyncbuilders.CoroutineBuilders;

import builtins.BuiltInsCustomizer;
import builtins.ClassDescriptorFactory;
import builtins.ClassMemberScope;
import builtins.JvmBuiltInsProvider;

import builtinsbase.BuiltInsProvider;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyCollections;
import collections.EmptySets;

import ads2.ConsentHelper;

import context.ResolverContext;

import core.IntRange;
import core.LazyMode;
import core.LazyValue;
import core.ResolutionException;
import core.UnitValue;

import datastore.DataStoreSpec;

import descriptorimpl.ClassDescriptorImpl;
import descriptorimpl.ModuleDescriptorImpl;

import drawing.CacheDrawNode;
import drawing.CacheDrawScope;

import fallback.MissingClassFactory;

import focus.FocusCallbacks;
import focus.FocusRequest;

import geometry.Bounds;
import geometry.PointValues;

import graphics.DrawTarget;
import graphics.LayerScope;

import graphicsutil.Conversions;

import helpers.StdHelpers;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import javaclasses.JavaClassFinder;

import javaloading.TypeQualifiers;

import javaresolution.BuiltInTypeRequest;

import javastructure.JavaPackage;

import jvm.Lambda;
import util.Preconditions;

import kotlin.NoWhenBranchMatchedException;

import layout.Coordinates;

import layoutnode.DrawParams;
import layoutnode.IntComparator;
import layoutnode.NodeCoordinator;

import lazydescriptors.JavaClassDescriptor;
import lazydescriptors.JavaPackageFragment;
import lazydescriptors.PackageScope;

import lazyjava.JavaComponents;
import lazyjava.PackageFragmentProvider;
import lazyjava.TypeParameterResolver;

import logging.LogDispatcher;
import logging.LogFacade;

import material.CloseDrawerTask;
import material.DrawerController;
import material.DrawerPosition;
import material.EntryFilter;
import material.QueueState;

import modifier.ModifierElement;

import app.compose.ui.ParentModifierNode;

import names.QualifiedName;
import names.SimpleName;

import preferences.PreferencesSpec;

import ranges.IndexIterator;
import ranges.IndexRange;

import reflectapi.ProjectionValue;
import reflectapi.PropertyRef;
import reflectapi.VarianceKind;

import reflection.AnnotationStringFormatter;
import reflection.ArgumentsSupplier;
import reflection.DeclarationContainer;
import reflection.JvmSignatureMapper;
import reflection.ReflectFunction;
import reflection.TypeRef;

import runtime.ChangeTracker;
import runtime.Disposable;
import runtime.DisposableRecord;
import runtime.MutableIntState;
import runtime.TrackedComposition;

import runtimecollections.ScopeSet;

import snapshots.MutableSnapshotBase;
import snapshots.ObservedScope;
import snapshots.SnapshotBase;
import snapshots.SnapshotGlobals;
import snapshots.StateValue;
import snapshots.TransparentSnapshot;

import storage.StorageManager;

import strings.TextBuilders;
import strings.Transforms;

import support.ArgumentTypeSupplier;
import support.CharSequenceWrapper;

import types.BaseType;
import types.PlainType;
import types.TypeProjection;

/**
 * Shared lambda body; {@code kind} selects which behaviour {@link #invoke()} runs.
 */
public final class FunctionBlock extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke and in every helper; the same value must be used consistently
     * across them.
     */
    public final int kind;
    /**
     * Operand whose runtime type depends on kind, for example a Bounds for kind 2 or a Context for
     * kinds 13 to 15.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with operands of the types that branch casts to; nothing is
     * checked here.
     */
    public FunctionBlock(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 13 takes the file name straight from a DataStoreSpec. Other kinds, meaning 15 in
     * practice, read second as a PreferencesSpec and append the suffix, so a spec named "settings"
     * resolves to the data file "settings.preferences_pb".
     */
    public final File resolveFile() {
        switch (this.kind) {
            case 13: {
                Context context = (Context) this.first;
                Preconditions.checkNotNullValue(context, "applicationContext");
                return Preconditions.resolveDataFile(context, ((DataStoreSpec) this.second).fileName);
            }
            default: {
                Context context2 = (Context) this.first;
                Preconditions.checkNotNullValue(context2, "applicationContext");
                String str = ((PreferencesSpec) this.second).name;
                Preconditions.checkNotNullParameter(str, "name");
                return Preconditions.resolveDataFile(context2, Preconditions.concat(str, ".preferences_pb"));
            }
        }
    }

    /**
     * Both branches merge the context's default qualifiers, which are computed lazily on first
     * getValue, with extra annotations through the components' qualifier resolver. They differ
     * only in how those annotations arrive: kind 26 reads them from an Annotated operand, while
     * kind 27 receives the AnnotationSet directly.
     */
    public final TypeQualifiers resolveAnnotations() {
        switch (this.kind) {
            case 26: {
                ResolverContext resolverContext = (ResolverContext) this.first;
                AnnotationSet additionalAnnotations = ((Annotated) this.second).getAnnotations();
                Preconditions.checkNotNullParameter(resolverContext, "<this>");
                Preconditions.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return ((JavaComponents) resolverContext.components).qualifierResolver.resolveQualifiers(
                        (TypeQualifiers) ((LazyValue) resolverContext.qualifiersLazy).getValue(), additionalAnnotations);
            }
            default: {
                ResolverContext resolverContext = (ResolverContext) this.first;
                AnnotationSet additionalAnnotations = (AnnotationSet) this.second;
                Preconditions.checkNotNullParameter(resolverContext, "<this>");
                Preconditions.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return ((JavaComponents) resolverContext.components).qualifierResolver.resolveQualifiers(
                        (TypeQualifiers) ((LazyValue) resolverContext.qualifiersLazy).getValue(), additionalAnnotations);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Singleton result for kinds that only run side effects.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                return resolveBoolean();
            case 1:
                return resolveBoolean();
            case 2: {
                // Known bounds take priority; the coordinates are consulted only when first is
                // null.
                Bounds knownBounds = (Bounds) this.first;
                if (knownBounds != null) {
                    return knownBounds;
                }
                ParentModifierNode parentModifierNode = (ParentModifierNode) this.second;
                Coordinates attached = parentModifierNode.coordinates;
                Coordinates coordinates;
                // Detached coordinates are treated like absent ones, so the result is null rather
                // than a stale size.
                if (attached != null && attached.isAttached()) {
                    coordinates = attached;
                } else {
                    coordinates = null;
                }
                if (coordinates == null) {
                    return null;
                }
                // The rectangle always starts at the origin and spans the node's current size.
                return Conversions.rectOf(PointValues.ORIGIN, Conversions.toSize(coordinates.size()));
            }
            case 3:
                // The drawer's swipe state may veto the move; the close task is launched in the
                // scope only if confirmChange accepts Closed, yet TRUE is returned either way.
                if (((Boolean) ((DrawerController) this.first).swipeState.confirmChange.invoke(DrawerPosition.Closed)).booleanValue()) {
                    CoroutineBuilders.launch((Scope) this.second, null, 0, new CloseDrawerTask((DrawerController) this.first, null), 3);
                }
                return Boolean.TRUE;
            case 4:
                return new DrawerController((DrawerPosition) this.first, (Function1) this.second);
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 16:
                // Kinds 5 to 10, 12 and 16 run runEffect for its side effects.
                runEffect();
                return unit;
            case 11: {
                // Widest of the ten longest line-break segments of the text.
                CharSequence charSequence = (CharSequence) this.first;
                TextPaint textpaint = (TextPaint) this.second;
                Preconditions.checkNotNullParameter(charSequence, "text");
                Preconditions.checkNotNullParameter(textpaint, "paint");
                BreakIterator breakIterator = BreakIterator.getLineInstance(textpaint.getTextLocale());
                breakIterator.setText(new CharSequenceWrapper(charSequence, charSequence.length()));
                // Holds at most ten segments as (start, end) ranges ordered by IntComparator(1);
                // the head returned by peek is what a longer segment replaces.
                PriorityQueue priorityQueue = new PriorityQueue(10, new IntComparator(1));
                int start = 0;
                // Each break position closes the segment that started at the previous one, so "ab
                // cd" yields [0,3) and [3,5). With no break positions the queue stays empty and
                // the result is 0.
                for (int next = breakIterator.next(); next != -1; next = breakIterator.next()) {
                    if (priorityQueue.size() < 10) {
                        priorityQueue.add(new IntRange(start, next));
                    } else {
                        IntRange pair = (IntRange) priorityQueue.peek();
                        // Selection compares character counts, not pixels; a segment enters a full
                        // queue only when it has more characters than the head.
                        if (pair != null && ((Number) pair.second).intValue() - ((Number) pair.first).intValue() < next - start) {
                            priorityQueue.poll();
                            priorityQueue.add(new IntRange(start, next));
                        }
                    }
                    start = next;
                }
                float maxWidth = 0.0f;
                Iterator it = priorityQueue.iterator();
                while (it.hasNext()) {
                    IntRange pair2 = (IntRange) it.next();
                    // Only the kept segments are measured with the paint, which bounds the cost of
                    // layout measurement on long text.
                    maxWidth = Math.max(maxWidth, Layout.getDesiredWidth(charSequence, ((Number) pair2.first).intValue(), ((Number) pair2.second).intValue(), textpaint));
                }
                return Float.valueOf(maxWidth);
            }
            case 13:
                return resolveFile();
            case 14: {
                // Mode 0 is Context.MODE_PRIVATE; second is the preferences name.
                SharedPreferences sharedPreferences = ((Context) this.first).getSharedPreferences((String) this.second, 0);
                Preconditions.checkNotNullValue(sharedPreferences, "context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
            case 15:
                return resolveFile();
            case 17: {
                // Picks the single function whose JVM signature matches.
                ReflectFunction function = (ReflectFunction) this.first;
                DeclarationContainer container = function.container;
                String str2 = (String) this.second;
                container.getClass();
                Preconditions.checkNotNullParameter(str2, "name");
                String str3 = function.signature;
                Preconditions.checkNotNullParameter(str3, "signature");
                // The name "<init>" searches the container's constructors; any other name looks up
                // functions by that identifier.
                Iterable candidates = (Iterable) (Preconditions.areEqual(str2, "<init>")
                        ? (Collection) CollectionUtils.toList((Iterable) container.getConstructorDescriptors())
                        : container.getFunctions(SimpleName.identifier(str2)));
                ArrayList arrayList = new ArrayList();
                for (Object obj : candidates) {
                    // A candidate matches when its mapped JVM signature string equals the
                    // requested signature exactly.
                    if (Preconditions.areEqual(JvmSignatureMapper.mapSignature((FunctionDescriptor) obj).asString(), str3)) {
                        arrayList.add(obj);
                    }
                }
                // Zero matches and several matches both fail; the message lists every candidate,
                // one per line, or says no members were found when the joined list is empty.
                if (arrayList.size() != 1) {
                    String joined = CollectionUtils.joinToString(candidates, "\n", null, null, Transforms.DESCRIPTOR_RENDERER, 30);
                    int noMembers = 0;
                    if (joined.length() == 0) {
                        noMembers = 1;
                    }
                    StringBuilder message = TextBuilders.builderOf("Function '", str2, "' (JVM signature: ", str3, ") not resolved in ");
                    message.append(container);
                    message.append(':');
                    message.append(noMembers != 0 ? " no members found" : "\n".concat(joined));
                    throw new ResolutionException(message.toString(), 1);
                }
                return (FunctionDescriptor) CollectionUtils.single(arrayList);
            }
            case 18: {
                TypeRef typeRef = (TypeRef) this.first;
                List arguments = typeRef.type.getArguments();
                Object result;
                // A type with no arguments maps to the shared empty collection instead of
                // allocating a list.
                if (arguments.isEmpty()) {
                    result = EmptyCollections.INSTANCE;
                } else {
                    // Publication mode lets concurrent first reads race, with one computed value
                    // winning; the argument list is built at most once here and shared by every
                    // argument supplier.
                    LazyValue lazyArguments = StdHelpers.lazy(LazyMode.PUBLICATION, new ArgumentsSupplier(typeRef, 0));
                    Function0 function0 = (Function0) this.second;
                    Iterable iterable = (Iterable) arguments;
                    ArrayList projections = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                    int index = 0;
                    for (Object obj2 : iterable) {
                        int nextIndex = index + 1;
                        // The index only goes negative after int overflow, which is reported
                        // through throwIndexOverflow.
                        if (index >= 0) {
                            TypeProjection typeProjection = (TypeProjection) obj2;
                            ProjectionValue projection;
                            // Star projections carry no type, so they map to the shared STAR
                            // value.
                            if (typeProjection.isStarProjection()) {
                                projection = ProjectionValue.STAR;
                            } else {
                                Object properties = TypeRef.PROPERTIES;
                                BaseType type = typeProjection.getType();
                                Preconditions.checkNotNullValue(type, "typeProjection.type");
                                // A lazy type supplier is attached only when second, the outer
                                // supplier, is non-null; otherwise the argument's TypeRef gets
                                // none.
                                TypeRef argumentRef = new TypeRef(type, function0 == null ? null : new ArgumentTypeSupplier(typeRef, index, lazyArguments));
                                // Projection ordinals 0, 1 and 2 map to INVARIANT, IN and OUT; any
                                // other ordinal throws NoWhenBranchMatchedException.
                                int ordinal = typeProjection.getProjectionKind().ordinal();
                                if (ordinal == 0) {
                                    Object star = ProjectionValue.STAR;
                                    projection = new ProjectionValue(VarianceKind.INVARIANT, argumentRef);
                                } else if (ordinal == 1) {
                                    Object star = ProjectionValue.STAR;
                                    projection = new ProjectionValue(VarianceKind.IN, argumentRef);
                                } else {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Object star = ProjectionValue.STAR;
                                    projection = new ProjectionValue(VarianceKind.OUT, argumentRef);
                                }
                            }
                            projections.add(projection);
                            index = nextIndex;
                        } else {
                            app.util.helpers.AppUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    result = projections;
                }
                return result;
            }
            case 19: {
                Class cls = (Class) this.first;
                Map map = (Map) this.second;
                StringBuilder appendable = new StringBuilder();
                appendable.append('@');
                appendable.append(cls.getCanonicalName());
                // Produces "@" plus the canonical class name, then the map entries rendered by
                // AnnotationStringFormatter, joined with ", " inside parentheses.
                CollectionUtils.joinTo((Iterable) map.entrySet(), appendable, ", ", "(", ")", AnnotationStringFormatter.INSTANCE, 48);
                String string = appendable.toString();
                Preconditions.checkNotNullValue(string, "StringBuilder().apply(builderAction).toString()");
                return string;
            }
            case 20: {
                ClassDescriptorFactory factory = (ClassDescriptorFactory) this.first;
                Function1 computeContainingDeclaration = factory.computeContainingDeclaration;
                Receiver module = factory.module;
                // The containing declaration is computed from the module by the factory's own
                // function, not passed in.
                Declaration declaration = (Declaration) computeContainingDeclaration.invoke(module);
                SimpleName className = ClassDescriptorFactory.CLASS_NAME;
                Modality modality = Modality.ABSTRACT;
                // The new abstract class has exactly one supertype, the built-ins root type.
                Collection supertypes = (Collection) app.util.helpers.AppUtils.singletonListOf(module.getBuiltIns().getRootType());
                StorageManager storageManager = (StorageManager) this.second;
                ClassDescriptorImpl classDescriptor = new ClassDescriptorImpl(declaration, className, modality, 2, supertypes, storageManager);
                // initialize must run before the descriptor is returned; it installs a member
                // scope backed by the same storage manager and an empty set.
                classDescriptor.initialize(new ClassMemberScope(storageManager, classDescriptor), EmptySets.INSTANCE, null);
                return classDescriptor;
            }
            case 21: {
                Object properties = BuiltInsCustomizer.PROPERTIES;
                BuiltInsProvider builtIns = (JvmBuiltInsProvider) this.first;
                ModuleDescriptorImpl builtInsModule = builtIns.getBuiltInsModule();
                Preconditions.checkNotNullValue(builtInsModule, "builtInsModule");
                StorageManager storageManager = (StorageManager) this.second;
                DispatchFunction settingsProvider = new DispatchFunction(builtIns, 27);
                return new BuiltInsCustomizer(builtInsModule, storageManager, settingsProvider);
            }
            case 22:
                return resolveBuiltInType();
            case 23: {
                JavaClassDescriptor classDescriptor = (JavaClassDescriptor) this.first;
                ClassDescriptor additionalSupertype = (ClassDescriptor) this.second;
                classDescriptor.getClass();
                ResolverContext outerContext = classDescriptor.outerContext;
                JavaComponents components = (JavaComponents) outerContext.components;
                components.getClass();
                // Builds a new JavaComponents from every field of the outer context's components,
                // reusing the outer type parameter resolver and qualifiers delegate.
                ResolverContext newContext = new ResolverContext(new JavaComponents(components.storageManager, components.finder,
                        components.kotlinClassFinder, components.descriptorResolver, components.signaturePropagator,
                        components.errorReporter, components.resolverCache, components.initializerEvaluator,
                        components.conversionResolver, components.sourceElementFactory, components.moduleClassResolver,
                        components.partProvider, components.lookupTracker, components.module, components.reflectionTypes,
                        components.qualifierResolver, components.settings, components.classesTracker,
                        components.javaSettings, components.typeChecker, components.enhancementState,
                        components.syntheticParts), (TypeParameterResolver) outerContext.typeParameterResolver,
                        (LazyValue) outerContext.qualifiersDelegate);
                Declaration containingDeclaration = classDescriptor.getContainingDeclaration();
                Preconditions.checkNotNullValue(containingDeclaration, "containingDeclaration");
                // The new descriptor keeps the same container and Java class and adds second as an
                // extra supertype.
                return new JavaClassDescriptor(newContext, containingDeclaration, classDescriptor.javaClass, additionalSupertype);
            }
            case 25:
                return resolveBuiltInType();
            case 26:
                return resolveAnnotations();
            case 27:
                return resolveAnnotations();
            case 28: {
                Object properties = JavaPackageFragment.PROPERTIES;
                // The fragment is built from the provider's context for the package in second.
                return new JavaPackageFragment(((PackageFragmentProvider) this.first).context, (JavaPackage) this.second);
            }
            default: {
                JavaClassFinder finder = ((JavaComponents) ((ResolverContext) this.first).components).finder;
                QualifiedName packageFqName = ((PackageScope) this.second).packageFragment.fqName;
                finder.getClass();
                Preconditions.checkNotNullParameter(packageFqName, "packageFqName");
                return null;
            }
        }
    }

    public final void runEffect() {
        int i = 0;
        switch (this.kind) {
            case 5: {
                android.support.v4.media.a_2.o(this.first);
                QueueState queueState = (QueueState) this.second;
                // Nothing is compacted or invalidated while the queue has no current entry.
                if (Preconditions.areEqual(null, queueState.current)) {
                    return;
                }
                ArrayList arrayList = queueState.entries;
                android.support.v4.media.a_2.o(this.first);
                EntryFilter filter = new EntryFilter(1);
                Preconditions.checkNotNullParameter(arrayList, "<this>");
                // Compacts the list in place, dropping entries the filter matches.
                IndexIterator it = new IndexRange(0, app.util.helpers.AppUtils.lastIndex(arrayList)).iterator();
                while (it.hasNext) {
                    int index = it.nextIndex();
                    Object element = arrayList.get(index);
                    if (!((Boolean) filter.invoke(element)).booleanValue()) {
                        if (i != index) {
                            arrayList.set(i, element);
                        }
                        i++;
                    }
                }
                // Trims the stale tail from the end down to index i, so the example above becomes
                // [a, c]; removing from the end avoids shifting elements.
                if (i < arrayList.size()) {
                    int last = app.util.helpers.AppUtils.lastIndex(arrayList);
                    if (last >= i) {
                        while (true) {
                            arrayList.remove(last);
                            if (last == i) {
                                break;
                            } else {
                                last--;
                            }
                        }
                    }
                }
                // After the list changes, the owning tracker is asked to invalidate the recorded
                // scope, if both exist.
                Disposable scope = queueState.scope;
                if (scope != null) {
                    DisposableRecord record = (DisposableRecord) scope;
                    ChangeTracker owner = record.owner;
                    if (owner != null) {
                        owner.invalidate(record, null);
                    }
                }
                return;
            }
            case 6:
                android.support.v4.media.a_2.o(this.second);
                throw null;
            case 7: {
                ScopeSet scopeSet = (ScopeSet) this.first;
                TrackedComposition composition = (TrackedComposition) this.second;
                int size = scopeSet.size;
                // Records each of the set's size entries in index order into the composition's
                // change tracker.
                while (i < size) {
                    ((ChangeTracker) composition).record(scopeSet.get(i));
                    i++;
                }
                return;
            }
            case 8: {
                ReadObserver readObserver = ((ObservedScope) this.first).readObserver;
                Function0 block = (Function0) this.second;
                Preconditions.checkNotNullParameter(block, "block");
                // With no read observer, the block runs directly and no snapshot is created.
                if (readObserver == null) {
                    block.invoke();
                } else {
                    SnapshotBase current = (SnapshotBase) SnapshotGlobals.currentSnapshot.get();
                    SnapshotBase snapshot;
                    // A non-mutable current snapshot gets a nested snapshot that reports reads to
                    // the observer; otherwise a transparent snapshot wraps the mutable parent, or
                    // nothing if there is no current snapshot.
                    if (current != null && !(current instanceof MutableSnapshotBase)) {
                        snapshot = current.takeNestedSnapshot(readObserver);
                    } else {
                        MutableSnapshotBase parent = current instanceof MutableSnapshotBase ? (MutableSnapshotBase) current : null;
                        snapshot = new TransparentSnapshot(parent, readObserver, null, true, false);
                    }
                    try {
                        SnapshotBase previous = snapshot.enter();
                        try {
                            block.invoke();
                        } finally {
                            // Restoring in finally puts the previous snapshot back even if the
                            // block throws; disposal follows in the outer finally.
                            SnapshotBase.restore(previous);
                        }
                    } finally {
                        snapshot.dispose();
                    }
                }
                return;
            }
            case 9: {
                CacheDrawNode cacheDrawNode = (CacheDrawNode) (ModifierElement) this.first;
                DrawParams params = (DrawParams) this.second;
                cacheDrawNode.getClass();
                Preconditions.checkNotNullParameter(params, "params");
                CacheDrawScope cacheScope = cacheDrawNode.cacheScope;
                cacheScope.getClass();
                // params must be set before onBuildDrawCache runs, because the build block reads
                // them from the scope.
                cacheScope.params = params;
                cacheScope.getClass();
                cacheDrawNode.onBuildDrawCache.invoke(cacheScope);
                cacheScope.getClass();
                // The build block is required to produce a draw result; without one, drawing fails
                // immediately with IllegalStateException.
                if (cacheScope.drawResult == null) {
                    String str = "DrawResult not defined, did you forget to call onDraw?".toString();
                    throw new IllegalStateException(str);
                }
                return;
            }
            case 10: {
                NodeCoordinator coordinator = (NodeCoordinator) this.first;
                DrawTarget canvas = (DrawTarget) this.second;
                LayerScope layerScope = NodeCoordinator.LAYER_SCOPE;
                coordinator.drawContent(canvas);
                return;
            }
            case 12: {
                MutableIntState state = (MutableIntState) (StateValue) this.first;
                // Advances the stored index cyclically over the array: value 2 with length 3
                // becomes 0. An empty array makes the modulo throw ArithmeticException.
                state.setIntValue((((Number) state.getValue()).intValue() + 1) % ((Object[]) this.second).length);
                return;
            }
            default: {
                zzj consentInformation = ((ConsentHelper) this.first).consentInformation;
                // Reading consent before it is set fails through throwUninitialized instead of
                // dereferencing null.
                if (consentInformation == null) {
                    Preconditions.throwUninitialized("consentInformation");
                    throw null;
                }
                boolean canRequestAds = consentInformation.canRequestAds();
                Object[] args = new Object[0];
                LogFacade.INSTANCE.getClass();
                LogDispatcher.log(args);
                ((Continuation) this.second).resumeWith(Boolean.valueOf(canRequestAds));
                return;
            }
        }
    }

    /**
     * Kind 22 looks up the class by CLASS_ID in the customizer's module, falling back to
     * MissingClassFactory when it is not found. Other kinds, meaning 25, take the default type of
     * the built-in class named by the request's fqName.
     */
    public final PlainType resolveBuiltInType() {
        switch (this.kind) {
            case 22: {
                BuiltInsCustomizer customizer = (BuiltInsCustomizer) this.first;
                PropertyRef[] properties = BuiltInsCustomizer.PROPERTIES;
                Receiver module = customizer.settings().module;
                ClassDescriptorFactory.COMPANION.getClass();
                return Preconditions.findClass(module, ClassDescriptorFactory.CLASS_ID,
                        new MissingClassFactory((StorageManager) this.second, customizer.settings().module)).getDefaultType();
            }
            default: {
                PlainType defaultType = ((ResolverContext) this.first).getModule().getBuiltIns()
                        .getBuiltInClassByFqName(((BuiltInTypeRequest) this.second).fqName).getDefaultType();
                Preconditions.checkNotNullValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            }
        }
    }

    /**
     * For kind 0, the result is true when the state's value is true; the supplier in second is
     * invoked only when it is false. Kind 1 handles focus requests.
     */
    public final Boolean resolveBoolean() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Boolean) ((MutableIntState) (StateValue) this.first).getValue()).booleanValue()
                        || ((Boolean) ((Function0) this.second).invoke()).booleanValue());
            default:
                FocusRequest focusRequest = (FocusRequest) this.second;
                // A request with no attached nodes is rejected with guidance, before any dispatch
                // happens.
                if (!focusRequest.nodes.isNotEmpty()) {
                    throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n".toString());
                }
                focusRequest.dispatch(FocusCallbacks.REQUEST_FOCUS);
                // Once the request has been dispatched, the result is read from the state operand.
                return FocusStateResolver.resolve((StateValue) this.first);
        }
    }

    /**
     * Builds kind 1 with its two parameters stored in swapped order: the state goes to first and
     * the focus request to second, as resolveBoolean expects.
     */
    public FunctionBlock(FocusRequest focusRequest, StateValue state) {
        super(0);
        this.kind = 1;
        this.second = focusRequest;
        this.first = state;
    }
}
