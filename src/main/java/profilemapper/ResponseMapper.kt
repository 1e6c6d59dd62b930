package profilemapper

/** The component graph's name for the profile's response mapper. */
typealias ResponseMapper = app.mapper.ResponseMapper
