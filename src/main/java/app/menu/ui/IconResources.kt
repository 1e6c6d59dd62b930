package app.menu.ui

/**
 * Common supertype of the dynamic text sections (app.dynamictext): each section compares, hashes
 * and prints by its own texts.
 */
abstract class IconResources
