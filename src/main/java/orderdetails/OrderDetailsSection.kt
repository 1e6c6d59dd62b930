package orderdetails

/** The parts of an order's details screen, each shown as it animates in. */
enum class OrderDetailsSection { STATUS, ITEMS, REWARDS, TOTALS }
