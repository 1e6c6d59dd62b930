package app.location.routing

/** A reward's criterion (`rewards.Criteria`: its field and values) under the name ItemDiscountSelector types it by. */
typealias TemplatesRepository = rewards.Criteria
