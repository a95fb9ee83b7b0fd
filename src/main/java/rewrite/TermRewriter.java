/*
 * Writes new terms into a tree of bindings reached through a Cursor, which carries an original and
 * a current NodeState, and stores every result through the Store strategy. rewriteAll breaks a
 * substitution into one child substitution per variable and feeds each to rewriteOne, passing the
 * returned cursor on from call to call. rewriteOne writes a term at a path, then hands the new
 * cursor to applyNode, which lets the resolver map or resolve the affected part against the
 * original state. updateNode is a separate write path that replaces a child only when its term
 * changes.
 */
package rewrite;

import cache.Cache;

import continuation.Continuation;

import cursor.Cursor;

import java.util.HashMap;
import java.util.Map;

import node.NodeState;

import path.Path;
import path.Resolver;
import path.Substitution;

import scope.Scope;

import store.Store;
import store.Updater;

import term.Binding;
import term.Compound;
import term.DefaultIndex;
import term.Index;
import term.Term;
import term.Terms;
import term.Variable;

import util.RawPatch;

public final class TermRewriter {
    /**
     * Passed to updateChild as the updater when rewriteOne writes a non-root child.
     */
    public static final Cache CAPACITY = new Cache(13);
    public final Store strategy;

    public TermRewriter(Store strategy) {
        this.strategy = strategy;
    }

    public final Cursor rewriteAll(Cursor cursor, Path path, Substitution substitution, Resolver resolver, Term fallback, boolean applyFilter, Scope scope) {
        Cursor result = cursor;
        Substitution merged = substitution;
        // An original node whose term is empty and not complete is returned untouched; an empty
        // but complete one is still processed.
        if (((NodeState) cursor.original).term().isEmpty() && !((NodeState) cursor.original).complete) {
            return cursor;
        }
        Term rootTerm = (Term) substitution.raw.term;
        // reading the field makes sure AppUtils is initialized
        char[] chars = app.util.helpers.AppUtils.HEX_DIGITS;
        // An empty path uses the substitution as given; otherwise it is first combined with the
        // path by the shared factory.
        if (!path.isEmpty()) {
            merged = Substitution.SUBSTITUTION_FACTORY.combine(path, substitution);
        }
        // Read once before any rewrite, so both loops test keys against the term as it was on
        // entry.
        Term current = ((NodeState) cursor.original).term();
        HashMap<Variable, Substitution> children = new HashMap<>();
        // Duplicate variables collapse into one entry, with the last value kept, and HashMap
        // iteration order is unspecified, so rewrite order within each loop is not fixed.
        for (Map.Entry entry : (Iterable<Map.Entry>) merged.raw.entries) {
            children.put((Variable) entry.getKey(), new Substitution((RawPatch) entry.getValue()));
        }
        // Keys already present in the term are rewritten first, each child replaced by the
        // substitution applied to it.
        for (Map.Entry<Variable, Substitution> entry : children.entrySet()) {
            Variable key = entry.getKey();
            if (current.containsKey(key)) {
                Term child = current.lookup(key);
                Term updated = entry.getValue().apply(child);
                result = rewriteOne(result, new Path(key), updated, resolver, fallback, applyFilter, scope);
            }
        }
        for (Map.Entry<Variable, Substitution> entry : children.entrySet()) {
            Variable key = entry.getKey();
            Substitution value = entry.getValue();
            // An absent key is skipped only when the original node lacks it too and its
            // substitution carries no term. For example, key x missing everywhere with a null term
            // is dropped, while the same key with a term is added.
            boolean skip = !((NodeState) cursor.original).hasKey(key) && (Term) value.raw.term == null;
            if (!current.containsKey(key) && !skip) {
                Term child = current.lookup(key);
                Term updated = entry.getValue().apply(child);
                result = rewriteOne(result, new Path(key), updated, resolver, fallback, applyFilter, scope);
            }
        }
        return result;
    }

    public final Cursor rewriteOne(Cursor cursor, Path path, Term term, Resolver resolver, Term fallback, boolean applyFilter, Scope scope) {
        NodeState state = (NodeState) cursor.original;
        Store store = strategy;
        // Without the filter, the store's base is used for every write and isFrozen check in this
        // call.
        if (!applyFilter) {
            store = store.base();
        }
        Binding binding;
        // An empty path replaces the whole binding with the term under the store's index.
        if (path.isEmpty()) {
            Binding old = (Binding) state.binding;
            Index index = store.getIndex();
            binding = store.insert(old, new Binding(term, index), (Scope) null);
        } else if (store.isFrozen() && !state.lazy) {
            // reading the field makes sure AppUtils is initialized
            char[] chars = app.util.helpers.AppUtils.HEX_DIGITS;
            // In a frozen store with a non-lazy state, the child is rebuilt by assigning into the
            // head's subterm and binding it directly, bypassing updateChild.
            Variable head = path.variable();
            Path rest = path.tail();
            Term updated = state.term().lookup(head).assign(rest, term);
            Binding old = (Binding) state.binding;
            binding = store.insert(old, old.bindVariable(head, updated), (Scope) null);
        } else {
            Variable head = path.variable();
            // A path longer than one step into a part the state lacks leaves the cursor unchanged;
            // a single-step path, where end minus start is 1, is still written.
            if (!state.hasPath(path) && path.end - path.start > 1) {
                return cursor;
            }
            Path rest = path.tail();
            Term updated = state.term().lookup(head).assign(rest, term);
            boolean root = head.isRoot();
            Iterable old = state.binding;
            binding = root ? store.replaceTerm((Binding) old, updated) : store.updateChild((Binding) old, head, updated, rest, CAPACITY, (Scope) null);
        }
        // Completeness is kept once set, and is gained when the whole term is replaced through an
        // empty path.
        boolean complete = state.complete || path.isEmpty();
        boolean frozen = store.isFrozen();
        Cursor next = new Cursor(22, (NodeState) cursor.current, new NodeState(binding, complete, frozen));
        // The resolver then runs over the written path, with a continuation over the new cursor
        // and fallback acting as the updater for child writes.
        return applyNode(next, path, resolver, new Continuation(2, resolver, next, fallback), scope);
    }

    public final Cursor updateNode(Cursor cursor, Path path, Term term, Resolver resolver, Term fallback, Scope scope) {
        NodeState current = (NodeState) cursor.current;
        // Built from the entry cursor before any write, so later reads through source.cursor see
        // the state on entry.
        Continuation source = new Continuation(2, resolver, cursor, fallback);
        Store store = strategy;
        if (path.isEmpty()) {
            Index index = store.getIndex();
            Binding binding = new Binding(term, index);
            cursor = cursor.with(store.insert((Binding) ((NodeState) cursor.current).binding, binding, scope), true, store.isFrozen());
        } else {
            Variable head = path.variable();
            if (head.isRoot()) {
                // A root head swaps in the term unchanged and keeps the current complete and lazy
                // flags.
                cursor = cursor.with(store.replaceTerm((Binding) ((NodeState) cursor.current).binding, term), current.complete, current.lazy);
            } else {
                Path rest = path.tail();
                Term existing = current.term().lookup(head);
                Term updated;
                if (!rest.isEmpty()) {
                    NodeState latest = (NodeState) ((Cursor) source.cursor).current;
                    // The head's subterm comes from the current state when present. Otherwise it
                    // is resolved against a fresh complete node built from the continuation's
                    // term, or against the original state when that term is null.
                    if (latest.hasKey(head)) {
                        updated = latest.term().lookup(head);
                    } else {
                        Term bound = (Term) source.term;
                        NodeState lookupState;
                        if (bound != null) {
                            DefaultIndex order = DefaultIndex.INSTANCE;
                            Binding binding = new Binding(bound, order);
                            lookupState = new NodeState(binding, true, false);
                        } else {
                            lookupState = (NodeState) ((Cursor) source.cursor).original;
                        }
                        updated = ((Resolver) source.resolver).resolve(head, lookupState);
                    }
                    if (updated != null) {
                        // Assignment is skipped only when rest ends at a root variable and the
                        // subterm at its parent is empty; then the looked-up term is kept as is.
                        if (!rest.last().isRoot() || !updated.lookupPath(rest.parent()).isEmpty()) {
                            updated = updated.assign(rest, term);
                        }
                    } else {
                        updated = Terms.EMPTY;
                    }
                } else {
                    updated = term;
                }
                // Equal terms leave the cursor as it was, so a no-op update creates no new
                // binding.
                if (!existing.equals(updated)) {
                    cursor = cursor.with(strategy.updateChild((Binding) current.binding, head, updated, rest, source, scope), current.complete, store.isFrozen());
                }
            }
        }
        return cursor;
    }

    public final Cursor applyNode(Cursor cursor, Path path, Resolver resolver, Updater updater, Scope scope) {
        NodeState current = (NodeState) cursor.current;
        // If the resolver finds anything for this path, the cursor is returned unchanged.
        if (resolver.find(path) != null) {
            return cursor;
        }
        Store store = strategy;
        Binding binding;
        if (path.isEmpty()) {
            NodeState original = (NodeState) cursor.original;
            boolean complete = original.complete;
            // reading the field makes sure AppUtils is initialized
            char[] chars = app.util.helpers.AppUtils.HEX_DIGITS;
            Term mapped;
            // A lazy original maps its term through mapBound, which receives Terms.EMPTY when the
            // term is not a Compound; otherwise the term goes through map.
            if (original.lazy) {
                Term whole = cursor.term();
                mapped = resolver.mapBound(!(whole instanceof Compound) ? Terms.EMPTY : whole);
            } else {
                mapped = resolver.map(cursor.term());
            }
            Index index = store.getIndex();
            Binding wrapped = new Binding(mapped, index);
            binding = store.insert((Binding) ((NodeState) cursor.current).binding, wrapped, scope);
        } else {
            Variable head = path.variable();
            if (head.isRoot()) {
                // reading the field makes sure AppUtils is initialized
                char[] chars = app.util.helpers.AppUtils.HEX_DIGITS;
                current.term();
                Term resolved = resolver.resolvePath(path, ((NodeState) cursor.original).term());
                Iterable old = current.binding;
                binding = resolved != null ? store.replaceTerm((Binding) old, resolved) : (Binding) old;
            } else {
                Path rest = path.tail();
                Term resolved;
                // When the current state holds the head, the resolved part is assigned into that
                // subterm at the rest path, or the subterm is kept if nothing resolves; otherwise
                // the head is resolved against the original state.
                if (current.hasKey(head)) {
                    Term originalTerm = ((NodeState) cursor.original).term();
                    current.term();
                    Term bound = resolver.resolvePath(path, originalTerm);
                    resolved = bound != null ? current.term().lookup(head).assign(rest, bound) : current.term().lookup(head);
                } else {
                    resolved = resolver.resolve(head, (NodeState) cursor.original);
                }
                Iterable old = current.binding;
                binding = resolved != null ? strategy.updateChild((Binding) old, head, resolved, rest, updater, scope) : (Binding) old;
            }
        }
        // The node counts as complete if it already was or if the whole term was mapped.
        return cursor.with(binding, current.complete || path.isEmpty(), store.isFrozen());
    }
}
