/** The app's own constraint block under its shrunk name: the same "below the reference" block as R6.j_2 (its callers in unnamed/AccountContentLambda place each part below the one before). */
package A5

typealias v_2 = R6.j_2
