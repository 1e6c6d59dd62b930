// In no file: written from its one call (app.dressing.SequenceComparator's last kind, which sorts card brand
// options by their order, ascending): a card brand offered, with only its place in the list.
package paymentmodel

class CardBrandOption(@JvmField val order: Int?)
