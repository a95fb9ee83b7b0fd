// Stand-in for a Compose text-input internal as app/input names it: a source of keyboard state.
package app.input

interface KeyboardStateSource
