package logging;

/**
 * Bridge: the name under which the Lottie asset copies (app/assets) call Lottie's own logger,
 * com.airbnb.lottie.utils.Logger; its statics (warning, debug, error) are reached through this class.
 */
public class Logger extends com.airbnb.lottie.utils.Logger {
}
