// Stands for the first commit's app.compose.OnFinishedCallback, written from its callers: the splash
// animation listeners (app/sheet/ui) take it and keep it as a plain Function0 that they invoke at the end.
package app.compose

interface OnFinishedCallback : () -> Unit
