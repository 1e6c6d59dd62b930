/**
 * Bridge: the shrunk name of a supertype that the shrinker merged into app.compose2.ComposeUtils; it names none of
 * its members there (ComposeUtils declares its own abstract asMap(), previous(index) and next(index)).
 */
package D8

interface a_2
