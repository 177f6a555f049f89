package app.callbacks

/**
 * Adds no members of its own; all behaviour comes from the inherited base class.
 */
class AdStubCallback : c.g.b.d.a.a0.d_2()
