package app.ui.models

import menu.MessageSeverity

/**
 * The message a builder sheet shows, in no file (written from app.ui.lambdas2.AccessibilityAnnouncer, which reads
 * only its severity to name the sheet it announces).
 */
data class SheetMessage(val severity: MessageSeverity)
