// Stand-in for a Compose text-input internal as app/input names it: the keyboard commands.
package app.input

enum class InputState { RestartImmediately, RestartOnChange, HideKeyboard, ShowKeyboard }
