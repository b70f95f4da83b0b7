package app.dispatch

// The still-capture pipeline of one request: the captures it submitted, by completion.
class m0_2 {
    var completedCaptures = 0
}
