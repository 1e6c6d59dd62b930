package models

/** The home tile option under the name the greetings deep link parses it by. */
typealias OptionIdModel = app.home.HomeTileOption
