/*
 * Concrete subclass of CarDetailsVideModel that adds no behavior.
 */
package ua.com.welnolor.core.modules.main.fines.carDetails

class CarDetailsVideModelImpl : CarDetailsVideModel()
